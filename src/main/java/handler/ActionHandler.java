/*
 * A single callback that a settings list calls with the tapped row's id.
 */
package handler;

/** Receives the id of the settings row the user tapped. */
public interface ActionHandler {
    void onSettingSelected(int index);
}
