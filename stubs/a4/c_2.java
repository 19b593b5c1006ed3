package a4;

/** Stand-in for the sync engine's holder of the reliability DAO, set after construction. */
public final class c_2 {
   public com.rentebex.android.data.message.MessageReliabilityDatabase.ReliabilityDao k;
}
