package settings;

/** Stand-in for the view model's settings actions. */
public final class SettingsActions {
   private SettingsActions() {
   }

   public static void dismissSettingsDialog(viewmodel.AppViewModel vm) {
      vm.settingsDialog.setValue(null);
   }
}
