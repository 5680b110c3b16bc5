package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TextLabelKind extends ArityLambda implements Function0 {
    public static final TextLabelKind KIND_ZERO = new TextLabelKind(0);
    public static final TextLabelKind KIND_FOUR = new TextLabelKind(4);
    public static final TextLabelKind KIND_FIVE = new TextLabelKind(5);
    public final int kind;

    public TextLabelKind(int i) {
        super(0);
        this.kind = i;
    }

    public final String getLabel() {
        switch (this.kind) {
            case 0:
                return PrivacyConstants.resolve("");
            case 1:
                return PrivacyConstants.resolve("");
            case 2:
                return PrivacyConstants.resolve("");
            case 3:
                return PrivacyConstants.resolve("");
            case 4:
                return PrivacyConstants.resolve("");
            default:
                return PrivacyConstants.resolve("");
        }
    }

    @Override // app.core.DateSetCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getLabel();
            case 1:
                return getLabel();
            case 2:
                return getLabel();
            case 3:
                return getLabel();
            case 4:
                return getLabel();
            default:
                return getLabel();
        }
    }
}
