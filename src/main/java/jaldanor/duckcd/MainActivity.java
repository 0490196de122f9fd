/*
 * Counts down to midnight of a date picked on a DatePicker and shows the time left as years,
 * months, days, hours, minutes and seconds, each as two digit images. onCreate restores the last
 * saved date from SharedPreferences and starts the countdown, and the button starts it again.
 * startCD reads the picker and posts mUpdateTimeTask on a Handler, which calls updateDiffs every
 * 100 ms; updateDiffs works out each field with borrowing and maps each digit to a drawable
 * through getImageID. Moving the picker sets dateChangePending, which zeroes the display and stops
 * the loop until the button is pressed, and onStop saves the picker date only when no change is
 * pending.
 */
package jaldanor.duckcd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MainActivity extends Activity {
	DatePicker datePicker;
	GregorianCalendar gregorCal;
	ImageView iviewNum1, iviewNum2, iviewNum3, iviewNum4, iviewNum5, iviewNum6;
	ImageView iviewYear1, iviewYear2, iviewMonth1, iviewMonth2, iviewDay1, iviewDay2;

	/**
	 * retireCal is set from the retire fields on every tick; curCal is overwritten with the system
	 * time on every tick and is also read once at startup for the picker's default date.
	 */
	Calendar retireCal = Calendar.getInstance();
	Calendar curCal = Calendar.getInstance();

	int retireDay, retireMonth, retireYear;
	int retireHour, retireMinute, retireSecond;
	long retireMilliseconds;

	int curDay, curMonth, curYear;
	int curHour, curMinute, curSecond;
	long curMilliseconds;

	/**
	 * Boxed so each value can be turned into a string with toString for digit extraction.
	 */
	Integer diffYear, diffMonth, diffDay;
	Integer diffHour, diffMinute, diffSecond;

	String sHour, sMinute, sSec, sDay, sMonth, sYear;

	/**
	 * timeExpired stops reposting once the target has passed; dateChangePending is set by the
	 * picker listener and cleared only by the button.
	 */
	boolean timeExpired = false;
	boolean dateChangePending = false;

	public static final String PREFS_NAME = "RetireDate";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		datePicker = (DatePicker) findViewById(R.id.datePicker1);
		iviewNum1 = (ImageView) findViewById(R.id.imageViewNum1);
		iviewNum2 = (ImageView) findViewById(R.id.imageViewNum2);
		iviewNum3 = (ImageView) findViewById(R.id.imageViewNum3);
		iviewNum4 = (ImageView) findViewById(R.id.imageViewNum4);
		iviewNum5 = (ImageView) findViewById(R.id.imageViewNum5);
		iviewNum6 = (ImageView) findViewById(R.id.imageViewNum6);
		iviewYear1 = (ImageView) findViewById(R.id.imageViewYear1);
		iviewYear2 = (ImageView) findViewById(R.id.imageViewYear2);
		iviewMonth1 = (ImageView) findViewById(R.id.imageViewMonth1);
		iviewMonth2 = (ImageView) findViewById(R.id.imageViewMonth2);
		iviewDay1 = (ImageView) findViewById(R.id.imageViewDay1);
		iviewDay2 = (ImageView) findViewById(R.id.imageViewDay2);

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		SharedPreferences datePrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// dateSet stays false until onStop has saved a date once, so the first launch takes the
		// else branch.
		boolean dateSet = datePrefs.getBoolean("dateSet", false);

		if (dateSet) { // datePicker set to earlier date
			// The month is stored zero-based, as DatePicker returns it, so it goes back in
			// unchanged.
			datePicker
					.init(datePrefs.getInt("year", 0),
							datePrefs.getInt("month", 0),
							datePrefs.getInt("day", 0), mDateSetListener);
			try {
				startCD();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
		// first time user is using program
		{
			// Date.getYear counts from 1900 and Date.getMonth is zero-based like the picker, so
			// today's date lands on the picker unchanged.
			datePicker.init(curCal.getTime().getYear() + 1900, curCal.getTime()
					.getMonth(), curCal.getTime().getDate(), mDateSetListener);
		}

		// Start CD button
		final Button button = (Button) findViewById(R.id.button1);
		// Fires on every touch event, including down and up, and each one restarts the countdown;
		// returning false lets the button still handle the touch.
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {
					startCD();
					// Cleared after startCD has posted the task with its 100 ms delay, so the
					// first run already sees no pending change.
					dateChangePending = false;
				} catch (Exception e) {
					e.printStackTrace();
				}

				return false;
			}
		});
	}

	/**
	 * Created on the UI thread when the activity is built, so posted runnables run where the image
	 * views may be updated.
	 */
	private Handler mHandler = new Handler();
	/* invoked when the activity is no longer visible */
	@Override
	protected void onStop() {
		super.onStop();

		// A date that was moved but not started is not saved, so the next launch resumes the last
		// started countdown.
		if (!dateChangePending) {
			SharedPreferences datePrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			// save the date of the user's last countdown
			SharedPreferences.Editor ed = datePrefs.edit();
			ed.putBoolean("dateSet", true);
			ed.putInt("year", datePicker.getYear());
			ed.putInt("month", datePicker.getMonth());
			ed.putInt("day", datePicker.getDayOfMonth());
			ed.commit();
		}
	}

	/* detects when the date is changed */
	private DatePicker.OnDateChangedListener mDateSetListener = new DatePicker.OnDateChangedListener() {
		public void onDateChanged(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			dateChangePending = true;
		}
	};

	private void startCD() throws Exception {
		/* get date from picker and set to object */
		retireYear = datePicker.getYear();
		retireMonth = datePicker.getMonth();
		retireDay = datePicker.getDayOfMonth();

		// The target is midnight at the start of the picked day.
		retireHour = 0;
		retireMinute = 0;
		retireSecond = 0;

		// The month before the target month, used by updateDiffs to borrow days; for January the
		// month -1 is rolled by the lenient default calendar into December of the previous year.
		gregorCal = new GregorianCalendar(retireYear, retireMonth - 1, 1);

		/* start countdown after initial date setting */
		mHandler.removeCallbacks(mUpdateTimeTask);
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			// A pending date change zeroes the digits and does not repost, which ends the loop
			// until startCD runs again.
			if (dateChangePending) {
				resetDiffs();
			} else {
				updateDiffs();

				/* repeat after 100 ms */
				if (!timeExpired)
					mHandler.postDelayed(this, 100);
			}
		}
	};

	private void updateDiffs() {
		curMilliseconds = System.currentTimeMillis();
		curCal.setTimeInMillis(curMilliseconds);
		// Calendar and DatePicker months are both zero-based, so the picker values are used as
		// they are.
		retireCal.set(retireYear, retireMonth, retireDay, retireHour, retireMinute, retireSecond);

		// Once the target is in the past the display is zeroed and the loop stops after this tick.
		if (retireCal.getTimeInMillis() < curCal.getTimeInMillis()) {
			timeExpired = true;
			resetDiffs();
		} else {
			timeExpired = false;
			curYear = curCal.get(Calendar.YEAR);
			curMonth = curCal.get(Calendar.MONTH);
			curDay = curCal.get(Calendar.DAY_OF_MONTH);
			curHour = curCal.get(Calendar.HOUR_OF_DAY);
			curMinute = curCal.get(Calendar.MINUTE);
			curSecond = curCal.get(Calendar.SECOND);

			diffYear = retireYear - curYear;
			diffMonth = retireMonth - curMonth;
			diffDay = retireDay - curDay;
			diffHour = retireHour - curHour;
			diffMinute = retireMinute - curMinute;
			diffSecond = retireSecond - curSecond;

			/* update by taking care of remainders */

			if (diffSecond < 0) {
				diffMinute = diffMinute - 1;
				diffSecond = diffSecond + 60;
			}
			if (diffMinute < 0) {
				diffHour = diffHour - 1;
				diffMinute = diffMinute + 60;
			}
			if (diffHour < 0) {
				diffDay = diffDay - 1;
				diffHour = diffHour + 24;
			}
			if (diffDay < 0) {
				diffMonth = diffMonth - 1;
				// Days borrow the length of the month before the target month, taken from
				// gregorCal.
				diffDay = diffDay + gregorCal.getActualMaximum(Calendar.DATE);
			}
			if (diffMonth < 0) {
				diffYear = diffYear - 1;
				diffMonth = diffMonth + 12;
			}

			sYear = diffYear.toString();
			sMonth = diffMonth.toString();
			sDay = diffDay.toString();
			sHour = diffHour.toString();
			sMinute = diffMinute.toString();
			sSec = diffSecond.toString();

			// update calendar image
			if (diffYear < 10) {
				iviewYear1.setImageResource(getImageID("0"));
			} else {
				iviewYear1.setImageResource(getImageID(sYear.substring(0, 1)));
			}
			iviewYear2.setImageResource(getImageID(sYear.substring(
					sYear.length() - 1, sYear.length())));
			if (diffMonth < 10) {
				iviewMonth1.setImageResource(getImageID("0"));
			} else {
				iviewMonth1.setImageResource(getImageID(sMonth.substring(0, 1)));
			}
			iviewMonth2.setImageResource(getImageID(sMonth.substring(
					sMonth.length() - 1, sMonth.length())));
			if (diffDay < 10) {
				iviewDay1.setImageResource(getImageID("0"));
			} else {
				iviewDay1.setImageResource(getImageID(sDay.substring(0, 1)));
			}
			iviewDay2.setImageResource(getImageID(sDay.substring(
					sDay.length() - 1, sDay.length())));

			// update clock image
			if (diffHour < 10) {
				iviewNum1.setImageResource(getImageID("0"));
			} else {
				iviewNum1.setImageResource(getImageID(sHour.substring(0, 1)));
			}
			iviewNum2.setImageResource(getImageID(sHour.substring(
					sHour.length() - 1, sHour.length())));
			if (diffMinute < 10) {
				iviewNum3.setImageResource(getImageID("0"));
			} else {
				iviewNum3.setImageResource(getImageID(sMinute.substring(0, 1)));
			}
			iviewNum4.setImageResource(getImageID(sMinute.substring(
					sMinute.length() - 1, sMinute.length())));
			if (diffSecond < 10) {
				iviewNum5.setImageResource(getImageID("0"));
			} else {
				iviewNum5.setImageResource(getImageID(sSec.substring(0, 1)));
			}
			iviewNum6.setImageResource(getImageID(sSec.substring(
					sSec.length() - 1, sSec.length())));
		}
	}

	/* shows zero on every digit */
	private void resetDiffs() {
		// Called both when the target has passed and when a date change is pending.
		iviewYear1.setImageResource(getImageID("0"));
		iviewYear2.setImageResource(getImageID("0"));
		iviewMonth1.setImageResource(getImageID("0"));
		iviewMonth2.setImageResource(getImageID("0"));
		iviewDay1.setImageResource(getImageID("0"));
		iviewDay2.setImageResource(getImageID("0"));

		iviewNum1.setImageResource(getImageID("0"));
		iviewNum2.setImageResource(getImageID("0"));
		iviewNum3.setImageResource(getImageID("0"));
		iviewNum4.setImageResource(getImageID("0"));
		iviewNum5.setImageResource(getImageID("0"));
		iviewNum6.setImageResource(getImageID("0"));
	}

	/* Image ID Returns image ID based on Integer Given */
	private int getImageID(String digit) {
		// Callers pass one character. A number outside 0 to 9 falls through to return 0, and text
		// that is not a number makes parseInt throw NumberFormatException.
		switch (Integer.parseInt(digit)) {
		case 0:
			return R.drawable.dg0;
		case 1:
			return R.drawable.dg1;
		case 2:
			return R.drawable.dg2;
		case 3:
			return R.drawable.dg3;
		case 4:
			return R.drawable.dg4;
		case 5:
			return R.drawable.dg5;
		case 6:
			return R.drawable.dg6;
		case 7:
			return R.drawable.dg7;
		case 8:
			return R.drawable.dg8;
		case 9:
			return R.drawable.dg9;
		}
		return 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the update loop so the Handler does not keep running the task after the activity
		// is gone.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}
}
