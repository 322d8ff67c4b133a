package dev.telmelor.pinnit.notifications;

import androidx.annotation.Nullable;

import dev.telmelor.pinnit.data.PinnitNotification;

import java.util.List;

/**
 * The notes on the list, newest first; null until they are first loaded.
 */
public record NotificationsScreenModel(@Nullable List<PinnitNotification> notifications) {
}
