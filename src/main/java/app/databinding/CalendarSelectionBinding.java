/*
 * View binding for the calendar_selection layout: inflate() builds the view tree and bind() looks
 * up the calendar, the two buttons and the date text by id. Every child is required, so bind()
 * throws NullPointerException naming the first missing id instead of returning a partial binding.
 * The root must be a LinearLayout, because bind() casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kizitonwose.calendar.view.CalendarView;
import com.mm.montyjets.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CalendarSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView selectedDateText;

  private CalendarSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull Button confirmButton,
      @NonNull Button selectButton, @NonNull TextView selectedDateText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
    this.selectButton = selectButton;
    this.selectedDateText = selectedDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached there;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.calendar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // not found. The lookups run in a fixed order: calendar, confirm button, select button, date
    // text.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selected_date_text;
      TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateText == null) {
        break missingId;
      }

      return new CalendarSelectionBinding((LinearLayout) rootView, calendarView, confirmButton,
          selectButton, selectedDateText);
    }
    // For example, if confirm_button is absent, id still holds R.id.confirm_button, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
