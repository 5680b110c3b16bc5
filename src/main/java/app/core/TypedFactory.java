/*
 * Builder-style node whose kind, 0 to 5, picks the default message it is built on; kinds 1 to 5
 * map to five message classes and 0 or any other value to DefaultKindMessage. Each tag-typed
 * constructor fixes one kind, and getFactory and clone call create and copyBuilder in every
 * branch, so the kind only affects construction.
 */
package app.core;

public final class TypedFactory extends ProxyNode implements Copyable {
    /**
     * Set by the constructor after the prototype is chosen.
     */
    public int factoryType;

    @Override
    public final FactoryValue getFactory() {
        switch(this.factoryType) {
            case 0: 
                return this.create();
            case 1: 
                return this.create();
            case 2: 
                return this.create();
            case 3: 
                return this.create();
            case 4: 
                return this.create();
            default: 
                return this.create();
        }
    }

    @Override
    public final FactoryValue getPrimaryFactory() {
        return this.prototype;
    }

    public TypedFactory() {
        this(0);
    }

    public TypedFactory(int v) {
        // each type starts from its own default instance
        super(v == 1 ? FirstKindMessage.defaultInstance()
                : v == 2 ? SecondKindMessage.defaultInstance()
                : v == 3 ? ThirdKindMessage.defaultInstance()
                : v == 4 ? FourthKindMessage.defaultInstance()
                : v == 5 ? FifthKindMessage.defaultInstance()
                : DefaultKindMessage.defaultInstance());
        this.factoryType = v;
    }

    public TypedFactory(FifthKindTag tag) {
        this(5);
    }

    /**
     * A HashHelper tag selects kind 2.
     */
    public TypedFactory(HashHelper tag) {
        this(2);
    }

    public TypedFactory(FourthKindTag tag) {
        this(4);
    }

    public TypedFactory(ThirdKindTag tag) {
        this(3);
    }

    /**
     * Any argument type without its own overload resolves here and selects kind 1.
     */
    public TypedFactory(Object object0) {
        this(1);
    }

    @Override
    public final Object clone() {
        switch(this.factoryType) {
            case 0: {
                return this.copyBuilder();
            }
            case 1: {
                return this.copyBuilder();
            }
            case 2: {
                return this.copyBuilder();
            }
            case 3: {
                return this.copyBuilder();
            }
            case 4: {
                return this.copyBuilder();
            }
            default: {
                return this.copyBuilder();
            }
        }
    }
}
