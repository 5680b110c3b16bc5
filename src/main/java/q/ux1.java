package q;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Adds nothing to WorkRequest. The UUID, WorkSpec and LinkedHashSet go straight to the superclass.
 */
public final class ux1 extends WorkRequest {
    public ux1(UUID uuid, WorkSpec workSpec, LinkedHashSet linkedHashSet) {
        super(uuid, workSpec, linkedHashSet);
    }
}
