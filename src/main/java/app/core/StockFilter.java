package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StockFilter extends ArityLambda implements Function1 {

    public static final StockFilter EXPIRING_SOON = new StockFilter(0);
    public static final StockFilter CURRENT_STOCK = new StockFilter(1);
    public static final StockFilter EXPIRED = new StockFilter(2);
    public static final StockFilter OUT_OF_STOCK = new StockFilter(3);
    public static final StockFilter LOW_STOCK = new StockFilter(4);

    public final int selector;

    public StockFilter(int selector) {
        super(1);
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.selector) {
            case 0:
                return this.filter((ProductAlertAnalysis) obj);
            case 1:
                return this.filter((ProductAlertAnalysis) obj);
            case 2:
                return this.filter((ProductAlertAnalysis) obj);
            case 3:
                return this.filter((ProductAlertAnalysis) obj);
            default:
                return this.filter((ProductAlertAnalysis) obj);
        }
    }

    public final Comparable filter(final ProductAlertAnalysis analysis) {

        Comparable result;

        boolean b = false;
        switch (this.selector) {
            case 0: {
                NullChecks.checkNotNullParameter(analysis, "");

                final ExpiryStatus expiryStatus = analysis.expiryStatus;

                if (expiryStatus != ExpiryStatus.EXPIRING_SOON) {
                    b = true;
                }

                result = b;

                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(analysis, "");
                result = analysis.product.getCurrentStock();
                break;
            }
            case 2: {
                NullChecks.checkNotNullParameter(analysis, "");

                final ExpiryStatus expiryStatus2 = analysis.expiryStatus;

                if (expiryStatus2 != ExpiryStatus.EXPIRED) {
                    b = true;
                }

                result = b;

                break;
            }
            case 3: {
                NullChecks.checkNotNullParameter(analysis, "");

                final StockLevel stockStatus = analysis.stockStatus;

                if (stockStatus != StockLevel.OUT_OF_STOCK) {
                    b = true;
                }

                result = b;

                break;
            }
            default: {
                NullChecks.checkNotNullParameter(analysis, "");

                final StockLevel stockStatus2 = analysis.stockStatus;

                if (stockStatus2 != StockLevel.LOW_STOCK) {
                    b = true;
                }

                result = b;
            }

        }
            return result;
    }


}
