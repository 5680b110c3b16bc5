package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf property of a field descriptor: its field number and how integers are written.
 * ProtobufWriter looks it up by this type and reads the values from ProtobufConfigImpl.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufConfig {
    int tag();

    SignMode intEncoding() default SignMode.DEFAULT;
}
