package app.data;

import fillinfo.FillCyraRelContinuation;
import java.util.ArrayList;
import cyrarel.CyraRelListContinuation;

/**
 * Every method returns Object and takes a continuation as its last argument.
 */
public interface CyraRelDao {
    Object count(kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(ArrayList list, FillCyraRelContinuation continuation);

    Object getAll(CyraRelListContinuation continuation);
}
