package app.data;

import fillinfo.FillDrugsContinuation;
import java.util.ArrayList;

/**
 * Methods returning Object take a continuation last. getById and searchByName return their results
 * directly.
 */
public interface DrugInteractionDao {
    Object count(ch.d_2<? super Integer> continuation);

    Object deleteAll(ch.d_2<? super zg.l_2> continuation);

    kotlinx.coroutines.flow.p0_2 getById(int id);

    Object insertAll(ArrayList list, FillDrugsContinuation continuation);

    s1.e0_2 searchByName(String query);
}
