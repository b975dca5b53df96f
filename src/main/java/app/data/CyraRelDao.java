package app.data;

import fillinfo.FillCyraRelContinuation;
import java.util.ArrayList;
import cyrarel.CyraRelListContinuation;

/**
 * Every method returns Object and takes a continuation as its last argument.
 */
public interface CyraRelDao {
    Object count(ch.d_2<? super Integer> continuation);

    Object deleteAll(ch.d_2<? super zg.l_2> continuation);

    Object insertAll(ArrayList list, FillCyraRelContinuation continuation);

    Object getAll(CyraRelListContinuation continuation);
}
