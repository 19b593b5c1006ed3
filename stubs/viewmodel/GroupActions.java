/*
 * Each method reloads the group list or clears one group dialog or sheet state.
 */
package viewmodel;

/** Stand-in for the view model's group actions. */
public final class GroupActions {
   private GroupActions() {
   }

   public static void refreshGroups(AppViewModel vm) {
      vm.reload("groups");
   }

   public static void dismissGroupDialog(AppViewModel vm) {
      vm.groupDialog.setValue(null);
   }

   public static void dismissGroupSheet(AppViewModel vm) {
      vm.groupSheet.setValue(null);
   }
}
