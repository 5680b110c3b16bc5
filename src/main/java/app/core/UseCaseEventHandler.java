package app.core;

public final class UseCaseEventHandler implements Encoder {
    public static final UseCaseEventHandler instance = new UseCaseEventHandler();

    static {
        DescriptorBuilder builder = FieldDescriptor2.createOptions("useCases");
        ProtoTags.withTag(1, EncodingMode.DEFAULT, builder);
    }

    @Override
    public final void accept(Object obj, Object ctu) {
        Preconditions2.requireNotNull(obj);
        EncodingContext context = (EncodingContext) ctu;
        throw null;
    }
}
