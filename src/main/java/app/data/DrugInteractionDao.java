package app.data;

import fillinfo.FillDrugsContinuation;
import java.util.ArrayList;

/**
 * Methods returning Object take a continuation last. getById and searchByName return their results
 * directly.
 */
public interface DrugInteractionDao {
    Object count(kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow getById(int id);

    Object insertAll(ArrayList list, FillDrugsContinuation continuation);

    androidx.paging.PagingSource searchByName(String query);
}
