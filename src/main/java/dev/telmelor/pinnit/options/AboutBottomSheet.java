/*
 * Shows the about sheet. It fills in the version text and wires two buttons: one opens the source
 * code address in whatever app handles it, and the other opens the background-work warning dialog.
 */
package dev.telmelor.pinnit.options;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dev.telmelor.pinnit.BuildConfig;
import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.databinding.SheetAboutBinding;

/**
 * The app's name and version, a link to its source code and the background work warning.
 */
public class AboutBottomSheet extends BottomSheetDialogFragment {
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    SheetAboutBinding binding = SheetAboutBinding.inflate(inflater, container, false);
    // The version name is formatted into the app_version string resource, so the wording around it
    // lives in resources.
    binding.appVersionTextView.setText(getString(R.string.app_version, BuildConfig.VERSION_NAME));
    binding.sourceCodeButton.setOnClickListener(v -> startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.source_code_url)))));
    // The dialog is added to this sheet's parent manager, not to the sheet's own child manager.
    binding.oemWarningButton.setOnClickListener(
        v -> new OemWarningDialog().show(getParentFragmentManager(), null));
    return binding.getRoot();
  }
}
