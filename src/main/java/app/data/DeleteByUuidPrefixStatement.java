package app.data;

public final class DeleteByUuidPrefixStatement extends v1.y_2 {
   public DeleteByUuidPrefixStatement(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // Prefix delete; '%' and '_' in the bound prefix act as wildcards too.
      return "DELETE FROM inr WHERE uuid LIKE ? || '%'";
   }
}
