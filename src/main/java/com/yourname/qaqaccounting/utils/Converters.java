package com.yourname.qaqaccounting.utils;

import java.util.Date;

/**
 * كلاس مساعد لتحويل التاريخ إلى رقم (طابع زمني) وبالعكس.
 */
public final class Converters {
    /**
     * A null date maps to null, not 0, so an absent date stays absent.
     */
    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }
    
    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value) : null;
    }
}
