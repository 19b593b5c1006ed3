package viewmodel;

/** Stand-in for the view model's contact actions. */
public final class ContactActions {
   private ContactActions() {
   }

   public static void refreshContacts(AppViewModel vm) {
      vm.reload("contacts");
   }

   public static void dismissContactDialog(AppViewModel vm) {
      vm.contactDialog.setValue(null);
   }
}
