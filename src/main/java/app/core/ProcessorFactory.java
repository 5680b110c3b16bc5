package app.core;

public interface ProcessorFactory {
   Processor create(ProcessorInput input);
}
