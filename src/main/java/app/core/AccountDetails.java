/*
 * Declares a protobuf-lite message holding an integer kind and three string fields, label, unit
 * and detail, each defaulting to "". The static block builds one empty instance and registers it
 * as the default, and dynamicMethod dispatches the runtime's requests by number. The getters read
 * the stored fields directly.
 */
package app.core;

public final class AccountDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final AccountDetails DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private String label = "";
    private String unit = "";
    private String detail = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        // Dispatch by i: 1 returns byte 1, 3 the schema info, 4 a fresh instance, 5 a wrapper
        // around the default instance and 6 the default itself; 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", SupportedTypeChecker.INSTANCE, "", "", ""};
                AccountDetails accountDetails = DEFAULT_INSTANCE;
                return new RawMessageInfo2(accountDetails,
                        "",
                        objArr);
            case 3:
                return new AccountDetails();
            case 4:
                return new ResourceSourceWrapperAlt(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        AccountDetails accountDetails = new AccountDetails();
        DEFAULT_INSTANCE = accountDetails;
        GeneratedMessageLite.registerDefaultInstance(AccountDetails.class, accountDetails);
    }

    public static AccountDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountDetails emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps the stored kind 0, 1 and 2 to 1, 2 and 3. Any other stored value leaves i2 at 0 and
     * falls back to 1, so kind 7 returns 1, the same as kind 0.
     */
    public final int getKindNumber() {
        int i = this.kind;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                i2 = i != 2 ? 0 : 3;
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDetail() {
        return this.detail;
    }
}
