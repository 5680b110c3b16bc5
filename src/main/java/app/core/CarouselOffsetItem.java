/*
 * Reports minimum, maximum and current scroll offsets from a CarouselLayoutManager, and the int
 * mode fixed at construction picks the formula in each method. The first constructor argument only
 * goes to the SQLiteOpenCallback superclass.
 */
package app.core;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.core.q42;

public final class CarouselOffsetItem extends SQLiteOpenCallback {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsetItem(int i, CarouselLayoutManager carouselLayoutManager, int i2) {
        super(i);
        this.mode = i2;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Mode 0 returns the manager's Il1I1l as is; any other mode subtracts I1IIII() from it.
     */
    public final int getMinScrollOffset() {
        int i = this.mode;
        q42 lib = this.layoutManager;
        switch (i) {
            case 0:
                return lib.Il1I1l;
            default:
                return lib.Il1I1l - lib.I1IIII();
        }
    }

    /**
     * Mode 0 subtracts b() from lIlIl1; any other mode returns lIlIl1 unchanged.
     */
    public final int getMaxScrollOffset() {
        int i = this.mode;
        q42 lib = this.layoutManager;
        switch (i) {
            case 0:
                return lib.lIlIl1 - lib.b();
            default:
                return lib.lIlIl1;
        }
    }

    /**
     * In mode 0 the inner switch reaches its break, so the result is 0. In other modes the result
     * is getMaxScrollOffset() when c0() is true, which in those modes is lIlIl1, so lIlIl1 = 500
     * gives 500. When c0() is false the inner switch falls to default and the result is 0.
     */
    public final int getScrollOffset() {
        int offset = 0;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int i = this.mode;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        break;
                    default:
                        offset = carouselLayoutManager.c();
                        break;
                }
                return offset;
            default:
                if (carouselLayoutManager.c0()) {
                    offset = getMaxScrollOffset();
                } else {
                    switch (i) {
                        case 0:
                            offset = carouselLayoutManager.a();
                            break;
                        default:
                            break;
                    }
                }
                return offset;
        }
    }
}
