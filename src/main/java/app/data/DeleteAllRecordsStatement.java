package app.data;

public final class DeleteAllRecordsStatement extends v1.y_2 {
   public DeleteAllRecordsStatement(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // Removes every inr row; used by prepareData.
      return "DELETE FROM inr";
   }
}
