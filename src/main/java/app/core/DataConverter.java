/*
 * Abstract converter that turns a list of inputs into a WorkManager Data object.
 */
package app.core;

import androidx.work.Data;

import java.util.ArrayList;

public abstract class DataConverter {
   public abstract Data toData(ArrayList inputs);
}
