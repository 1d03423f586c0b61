/*
 * Empty final class with no members, used only as a type.
 */
package com.ixrovel.themelibrary.view;

public final class ViewMarker {
}
