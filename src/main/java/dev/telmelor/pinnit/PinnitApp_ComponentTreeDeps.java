/*
 * Declares an empty final class holding no fields or methods.
 */
package dev.telmelor.pinnit;

public final class PinnitApp_ComponentTreeDeps {
}
