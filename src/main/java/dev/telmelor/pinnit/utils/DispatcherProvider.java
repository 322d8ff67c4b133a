package dev.telmelor.pinnit.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Where work runs: io() for Room, DataStore and WorkManager calls, main() for views.
 */
public record DispatcherProvider(@NonNull Executor io, @NonNull Executor main) {
}
