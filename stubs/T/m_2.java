package T;

/** Stand-in for Compose's Composer.Companion: {@link #a} is the Empty marker of an unset slot. */
public final class m_2 {
   public static final S_2 a = new S_2(-1);

   private m_2() {
   }
}
