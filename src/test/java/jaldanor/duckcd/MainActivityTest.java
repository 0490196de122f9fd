/*
 * Robolectric tests for the countdown screen, driven through its date picker and start button. The
 * digits are read back from the twelve digit images and compared with remaining time worked out
 * independently from the system clock. The main looper is advanced by hand so that the activity's
 * ticks run without real waiting. The tests cover the first launch, ticking toward a picked day,
 * reaching that day, changing the date, restoring a started day on the next launch, and loading
 * the banner.
 */
package jaldanor.duckcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String ZEROS = "000000000000";
	/**
	 * The order must match the string built by left: two digits each for years, months, days,
	 * hours, minutes and seconds.
	 */
	static final int[] DIGITS = { R.id.imageViewYear1, R.id.imageViewYear2, R.id.imageViewMonth1,
			R.id.imageViewMonth2, R.id.imageViewDay1, R.id.imageViewDay2, R.id.imageViewNum1,
			R.id.imageViewNum2, R.id.imageViewNum3, R.id.imageViewNum4, R.id.imageViewNum5,
			R.id.imageViewNum6 };

	/* The digits that the twelve images show, upper row first. */
	static String shown(MainActivity activity) {
		StringBuilder digits = new StringBuilder();
		for (int id : DIGITS) {
			ImageView view = activity.findViewById(id);
			// This assumes dg0 through dg9 have consecutive resource ids, so an image set from dg7
			// yields 7.
			digits.append(shadowOf(view.getDrawable()).getCreatedFromResId() - R.drawable.dg0);
		}
		return digits.toString();
	}

	/* Years, months, days and hh:mm:ss from now until 00:00:00 of the target day. */
	static String left(LocalDateTime now, LocalDate target) {
		LocalDateTime from = now.truncatedTo(ChronoUnit.SECONDS);
		// Whole days count from the next midnight, and the clock part covers the rest of today;
		// for example, 22:30:15 leaves 5385 seconds, shown as 012945.
		LocalDate day = from.toLocalTime().equals(LocalTime.MIDNIGHT) ? from.toLocalDate()
				: from.toLocalDate().plusDays(1);
		Period period = Period.between(day, target);
		long seconds = Duration.between(from, day.atStartOfDay()).getSeconds();
		return String.format("%02d%02d%02d%02d%02d%02d", period.getYears(), period.getMonths(),
				period.getDays(), seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	static void idle(long millis) {
		// Advances the paused main looper's clock and runs every task that falls due within that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void pick(MainActivity activity, LocalDate day) {
		DatePicker picker = activity.findViewById(R.id.datePicker1);
		picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
	}

	static void pressStart(MainActivity activity) {
		Button button = activity.findViewById(R.id.button1);
		// Only a touch-down is sent, with no up event, so no click is ever performed.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	/* Lets the next 100 ms tick run and checks the digits against the real clock around it. */
	static void assertCountsDownTo(MainActivity activity, LocalDate target) {
		LocalDateTime before = LocalDateTime.now();
		idle(100);
		String digits = shown(activity);
		String after = left(LocalDateTime.now(), target);
		// A tick can read the clock on either side of a second boundary, so the digits pass if
		// they match the time left measured after the idle or before it.
		if (!digits.equals(after))
			assertEquals(left(before, target), digits);
	}

	static LocalDate future() {
		// January 1 two years ahead is always more than a year away, so the years digits are never
		// 00.
		return LocalDate.of(LocalDate.now().getYear() + 2, 1, 1);
	}

	@Test
	public void firstLaunchShowsTodayAndZeros() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		DatePicker picker = activity.findViewById(R.id.datePicker1);
		LocalDate today = LocalDate.now();
		assertEquals(today, LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		assertEquals("Start CD", ((Button) activity.findViewById(R.id.button1)).getText().toString());
		idle(1000);
		assertEquals(ZEROS, shown(activity));
	}

	@Test
	public void startCountsDownEvery100Milliseconds() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		pick(activity, future());
		pressStart(activity);
		assertCountsDownTo(activity, future());
		// The real sleep moves LocalDateTime.now forward, which idle does not do, so the second
		// check sees a different time left.
		Thread.sleep(1000);
		assertCountsDownTo(activity, future());
	}

	@Test
	public void pickedDayReachedWhileOpenShowsZerosAndStops() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The screen was opened late on an earlier day, and the picked day has now begun.
		activity.retireCal.set(Calendar.HOUR_OF_DAY, 23);
		activity.retireCal.set(Calendar.MINUTE, 59);
		activity.retireCal.set(Calendar.SECOND, 59);
		pick(activity, LocalDate.now());
		pressStart(activity);
		idle(100);
		assertEquals(ZEROS, shown(activity));
		// After a digit is overwritten, a later tick would redraw it, so seeing the 7 still there
		// proves the countdown has stopped.
		activity.iviewNum6.setImageResource(R.drawable.dg7);
		idle(1000);
		assertEquals("000000000007", shown(activity));
	}

	@Test
	public void changingTheDatePausesAndIsNotSaved() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		pick(activity, future());
		pressStart(activity);
		idle(100);
		assertFalse(ZEROS.equals(shown(activity)));
		// Picking another day pauses the countdown: the digits fall back to zeros and stay there.
		pick(activity, future().plusDays(1));
		idle(100);
		assertEquals(ZEROS, shown(activity));
		idle(1000);
		assertEquals(ZEROS, shown(activity));
		controller.pause().stop();
		// A day that is only picked, without pressing start, must leave no dateSet entry behind.
		assertFalse(activity.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).contains("dateSet"));
		// Pressing start again resumes the countdown, now toward the newly picked day.
		pressStart(activity);
		assertCountsDownTo(activity, future().plusDays(1));
	}

	@Test
	public void startedDayIsRestoredAndResumedOnNextLaunch() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		pick(first.get(), future());
		pressStart(first.get());
		first.pause().stop().destroy();
		// A destroyed screen's countdown no longer runs.
		first.get().iviewNum6.setImageDrawable(null);
		idle(1000);
		// Nothing redrew the cleared image during the idle, so the countdown stopped on destroy.
		assertNull(first.get().iviewNum6.getDrawable());
		SharedPreferences prefs = first.get().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("dateSet", false));

		// The new activity reads the same preferences, so it should restore the saved day and
		// resume counting toward it.
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		DatePicker picker = next.findViewById(R.id.datePicker1);
		assertEquals(future(), LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		assertCountsDownTo(next, future());
	}

	@Test
	public void bannerLoadsAnAdRequest() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The tag is set only when loadAd is called with a request.
		assertTrue(activity.findViewById(R.id.adView).getTag() instanceof AdRequest);
	}
}
