/*
 * Checks two read paths over an in-memory copy of the app's Room database. The first is the drug
 * search paging source built by CompatibilitySearchUseCase over DrugInteractionRepositoryImpl. The
 * second is the food list flow that GuideRepository gets from FoodRepositoryImpl. Each test writes
 * rows straight through a DAO and then reads them back through the use case or repository, so the
 * query, its ordering and the mapping to entities are all covered.
 */
package guide

import androidx.paging.PagingSource
import androidx.room.Room
import app.data.repository.DrugInteractionRepositoryImpl
import app.entities.CyraRelEntity
import app.entities.DrugInteractionEntity
import inrange.libraries.dataandroid.database.RoomInRangeDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repositories.FoodRepositoryImpl
import repository.SearchRepository

/** The drug search over the stored interaction list, and the vitamin K food list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideSearchTest {
    /**
     * JUnit makes a new instance for each test, so each test gets an empty database. Main-thread
     * queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomInRangeDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun drugSearchFindsNamesContainingTheQueryThoseStartingWithItFirst() = runBlocking {
        // Every row uses id 0. Of the four names, only Paracetamol (case aside) and Asparkam
        // contain "par"; Xarelto and Aspirin do not.
        db.drugDao().insertAll(listOf("Xarelto", "Aspirin", "Asparkam", "Paracetamol").map { DrugInteractionEntity(0, it, 2, 1) })
        val source = CompatibilitySearchUseCase(DrugInteractionRepositoryImpl(db.drugDao())).execute(SearchRepository.Params("par"))
        // A Refresh with a null key and a load size of 20 reads the first page. The cast fails the
        // test if the source returns an error result instead of a page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        // Paracetamol begins with the query and comes first. Asparkam only contains it in the
        // middle, so it comes second.
        assertEquals(listOf("Paracetamol", "Asparkam"), page.data.map { (it as DrugInteractionEntity).name })
    }

    @Test
    fun foodListIsReadFromTheStore() = runBlocking {
        db.foodDao().insertAll(listOf(CyraRelEntity(1, "Spinach", 3), CyraRelEntity(2, "Apple", 1)))
        // The expected order is Spinach then Apple, which is not alphabetical; here it matches
        // both id and insertion order. first() takes only the flow's first emission.
        assertEquals(listOf("Spinach", "Apple"), GuideRepository(FoodRepositoryImpl(db.foodDao())).first().map { (it as CyraRelEntity).name })
    }
}
