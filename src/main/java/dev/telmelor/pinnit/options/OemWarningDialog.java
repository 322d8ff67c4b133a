/*
 * Builds the background-work warning as a Material alert dialog around an inflated layout. The
 * layout's one button opens the instructions address in a viewer app.
 */
package dev.telmelor.pinnit.options;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.databinding.PinnitOemWarningDialogBinding;

/**
 * Warns that the phone's maker may stop background work, and links to how to keep it running.
 */
public class OemWarningDialog extends DialogFragment {
  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    PinnitOemWarningDialogBinding binding =
        PinnitOemWarningDialogBinding.inflate(getLayoutInflater());
    // Nothing here dismisses the dialog, so it stays open behind the page that was opened.
    binding.showInstructionsButton.setOnClickListener(v -> startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.oem_instructions_url)))));
    return new MaterialAlertDialogBuilder(requireContext()).setView(binding.getRoot()).create();
  }
}
