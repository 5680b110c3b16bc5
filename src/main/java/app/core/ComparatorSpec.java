package app.core;

public final class ComparatorSpec
{
    public int mask;
    public int valueA;
    public int valueB;
    public int limitA;
    public int limitB;

    public final boolean matches()
    {
        int m = this.mask;
        char cFlagLt;

        if ((m & 0x7) != 0)
        {
            int va1 = this.valueA;
            int la = this.limitA;
            if (va1 > la)
            {
                cFlagLt = '\u0001';
            }
            else if (va1 == la)
            {
                cFlagLt = '\u0002';
            }
            else
            {
                cFlagLt = '\u0004';
            }
            if ((m & cFlagLt) == 0)
            {
                return false;
            }
        }

        if ((m & 0x70) != 0)
        {
            int va2 = this.valueA;
            int lb = this.limitB;
            char cFlagEq2;
            if (va2 > lb)
            {
                cFlagEq2 = '\u0001'; // Gt
            }
            else if (va2 == lb)
            {
                cFlagEq2 = '\u0002';
            }
            else
            {
                cFlagEq2 = '\u0004'; // Lt
            }
            if ((m & (cFlagEq2 << '\u0004')) == 0) // <<4: second compare mask
            {
                return false;
            }
        }

        if ((m & 0x700) != 0)
        {
            int vb1 = this.valueB;
            int la = this.limitA;
            char cFlagEq3;
            if (vb1 > la)
            {
                cFlagEq3 = '\u0001';
            }
            else if (vb1 == la)
            {
                cFlagEq3 = '\u0002';
            }
            else
            {
                cFlagEq3 = '\u0004';
            }
            if ((m & (cFlagEq3 << '\b')) == 0) // <<8: third compare mask
            {
                return false;
            }
        }

        if ((m & 0x7000) != 0)
        {
            int vb2 = this.valueB;
            int lb2 = this.limitB;
            char cFlag;
            if (vb2 > lb2)
            {
                cFlag = '\u0001';
            }
            else if (vb2 == lb2)
            {
                cFlag = '\u0002';
            }
            else
            {
                cFlag = '\u0004';
            }
            return (m & (cFlag << '\u000c')) != 0; // <<12: fourth compare mask
        }

        return true;
    }
}
