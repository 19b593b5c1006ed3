package viewmodel;

/** Stand-in for the view model's profile actions. */
public final class ProfileActions {
   private ProfileActions() {
   }

   public static void dismissProfileDialog(AppViewModel vm) {
      vm.profileDialog.setValue(null);
   }
}
