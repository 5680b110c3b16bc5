/*
 * Value object for a failed work result whose output data is always Data.EMPTY. Equality requires
 * exactly this class and equal output data.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.work.Data;

public final class FailureResult extends BaseMarker4 {
    @NonNull
    public final Data mOutputData = Data.EMPTY;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && FailureResult.class == object.getClass()) {
            return this.mOutputData.equals(((FailureResult) object).mOutputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the class name's hash times 31 plus the data hash, which stays consistent
        // with equals since equals compares only mOutputData.
        return FailureResult.class.getName().hashCode() * 31 + this.mOutputData.hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        String prefix = "Failure {mOutputData=";
        String dataText = String.valueOf(this.mOutputData);
        StringBuilder stringBuilder = new StringBuilder(dataText.length() + 10);
        stringBuilder.append(prefix);
        stringBuilder.append(dataText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
