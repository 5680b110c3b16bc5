/*
 * Holds one field number and integer encoding as a ProtobufConfig value built as a plain object;
 * the accessors return the constructor's values, and equals, hashCode and toString let it be
 * compared and printed beside annotation instances of the same type.
 */
package app.core;

import java.lang.annotation.Annotation;

/**
 * The value of a ProtobufConfig property: field number tag, integer encoding encoding.
 */
public final class ProtobufConfigImpl implements ProtobufConfig {
    public final int tag;
    public final SignMode encoding;

    public ProtobufConfigImpl(int tag, SignMode encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtobufConfig.class;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final SignMode intEncoding() {
        return this.encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ProtobufConfig counts, not only this class, so the other side is read through tag()
        // and intEncoding(); encoding must not be null here or equals throws.
        if (!(obj instanceof ProtobufConfig)) {
            return false;
        }
        ProtobufConfig other = (ProtobufConfig) obj;
        return this.tag == other.tag() && this.encoding.equals(other.intEncoding());
    }

    @Override
    public final int hashCode() {
        return (14552422 ^ this.tag) + (this.encoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@app.core.ProtobufConfig(tag=" + this.tag + "intEncoding=" + this.encoding + ')';
    }
}
