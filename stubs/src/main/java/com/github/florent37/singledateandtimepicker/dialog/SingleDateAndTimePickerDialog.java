// Stand-in for the SingleDateAndTimePicker library (com.github.florent37.singledateandtimepicker),
// which no registry serves: an AlertDialog holding Android's DatePicker and TimePicker that hands
// the chosen Date to a listener. Only the builder calls the app makes.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {

    /** Receives the date and time the user confirmed. */
    public interface Listener {
        void onDateSelected(Date date);
    }

    /** Told when the dialog is shown, with the view holding the pickers. */
    public interface DisplayListener {
        /**
         * The view passed here is the layout holding Android's DatePicker and TimePicker, where
         * the library passes its own picker widget.
         */
        void onDisplayed(View picker);
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private boolean displayMinutes = true;
        private boolean displayHours = true;
        private boolean displayDays = true;
        private boolean displayMonth;
        private boolean displayYears;
        private boolean displayDaysOfMonth;
        private boolean mustBeOnFuture;
        private int minutesStep = 1;
        private Integer mainColor;
        private String title;
        private Integer titleTextColor;
        private DisplayListener displayListener;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shows the dialog at the bottom of the screen, across its width. */
        public Builder bottomSheet() {
            this.bottomSheet = true;
            return this;
        }

        /** The curved wheel look of the library; Android's pickers are drawn as they are. */
        public Builder curved() {
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            this.displayMinutes = displayMinutes;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        /** The combined day wheel; a date picker is shown when this or any date part is on. */
        public Builder displayDays(boolean displayDays) {
            this.displayDays = displayDays;
            return this;
        }

        public Builder displayMonth(boolean displayMonth) {
            this.displayMonth = displayMonth;
            return this;
        }

        public Builder displayYears(boolean displayYears) {
            this.displayYears = displayYears;
            return this;
        }

        public Builder displayDaysOfMonth(boolean displayDaysOfMonth) {
            this.displayDaysOfMonth = displayDaysOfMonth;
            return this;
        }

        /** Days before today can't be picked. */
        public Builder mustBeOnFuture() {
            this.mustBeOnFuture = true;
            return this;
        }

        /** The chosen minutes are rounded down to a multiple of this step. */
        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        /** Colour of the dialog's buttons. */
        public Builder mainColor(int mainColor) {
            this.mainColor = mainColor;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds and shows the dialog. */
        public void display() {
            LinearLayout pickers = new LinearLayout(context);
            pickers.setOrientation(LinearLayout.VERTICAL);
            pickers.setGravity(Gravity.CENTER_HORIZONTAL);

            // The pickers start at the next whole minutes step, which is after now when the date
            // must be in the future.
            Calendar now = Calendar.getInstance();
            Calendar start = (Calendar) now.clone();
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            int step = Math.max(1, minutesStep);
            int remainder = start.get(Calendar.MINUTE) % step;
            if (remainder != 0 || mustBeOnFuture) {
                start.add(Calendar.MINUTE, step - remainder);
            }
            DatePicker datePicker = null;
            if (displayDays || displayMonth || displayYears || displayDaysOfMonth) {
                datePicker = new DatePicker(context);
                if (mustBeOnFuture) {
                    // Only days before today are barred: unlike the library, which keeps the
                    // chosen moment from falling before now, a time earlier today can still be
                    // picked and returned.
                    datePicker.setMinDate(now.getTimeInMillis() - 1000);
                }
                datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
                pickers.addView(datePicker, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TimePicker timePicker = null;
            if (displayHours || displayMinutes) {
                timePicker = new TimePicker(context);
                timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(start.get(Calendar.MINUTE));
                pickers.addView(timePicker, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(pickers);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setView(scrollView);
            if (title != null) {
                TextView titleView = new TextView(context);
                int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
                titleView.setPadding(padding, padding, padding, 0);
                titleView.setTextSize(18);
                titleView.setText(title);
                if (titleTextColor != null) {
                    titleView.setTextColor(titleTextColor);
                }
                dialogBuilder.setCustomTitle(titleView);
            }
            final DatePicker chosenDate = datePicker;
            final TimePicker chosenTime = timePicker;
            dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (listener == null) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (chosenDate != null) {
                    calendar.set(chosenDate.getYear(), chosenDate.getMonth(), chosenDate.getDayOfMonth());
                }
                if (chosenTime != null) {
                    int minute = chosenTime.getMinute();
                    calendar.set(Calendar.HOUR_OF_DAY, chosenTime.getHour());
                    calendar.set(Calendar.MINUTE, minutesStep > 1 ? minute - minute % minutesStep : minute);
                }
                listener.onDateSelected(calendar.getTime());
            });
            dialogBuilder.setNegativeButton(android.R.string.cancel, null);

            AlertDialog dialog = dialogBuilder.create();
            dialog.setOnShowListener(d -> {
                if (mainColor != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mainColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mainColor);
                }
                if (displayListener != null) {
                    displayListener.onDisplayed(pickers);
                }
            });
            dialog.show();
            Window window = dialog.getWindow();
            if (bottomSheet && window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
