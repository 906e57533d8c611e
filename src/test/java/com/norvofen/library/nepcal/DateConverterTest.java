/*
 * Plain JUnit checks of the Nepali calendar table. They cover conversion both ways, month lengths,
 * the first and last table years (2000 to 2090), dates outside the table, and parsing and
 * Devanagari formatting.
 */
package com.norvofen.library.nepcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateConverterTest {

    /**
     * Converting 29 February 2024 to Nepali and back must return the same day, so both directions
     * agree on the days around a leap day.
     */
    @Test
    public void aLeapDayConvertsBackAndTheWeekdayFollowsTheTable() {
        // known dates both ways: ConveterFragmentTest, through the converter tab
        assertEquals(new EnglishDate(2024, 2, 29), DateConverter.convert(DateConverter.convert(new EnglishDate(2024, 2, 29))));
        // 1 Baisakh 2080 was a Friday.
        assertEquals(5, new NepaliDate(2080, 1, 1).getDayOfWeek());
        // The date cards' day lists count from 1 (Sunday): that Friday is their sixth day.
        assertEquals(6, NepaliDate.getDayOfWeek(NepaliDate.days_of_weeks[5]));
    }

    @Test
    public void monthLengthsComeFromTheTable() {
        // Month lengths come from the table and vary from 29 to 32; Jestha 2080 has 32 days.
        assertEquals(31, new NepaliDate(2080, 1, 1).getMaximumDaysInMonth());
        assertEquals(32, new NepaliDate(2080, 2, 1).getMaximumDaysInMonth());
        assertEquals(29, new NepaliDate(2080, 10, 1).getMaximumDaysInMonth());
        assertEquals(30, new NepaliDate(2080, 12, 1).getMaximumDaysInMonth());
        // Chaitra 2080 ends the day before 1 Baisakh 2081.
        assertEquals(new NepaliDate(2081, 1, 1), new NepaliDate(2080, 12, 30).newNepaliDateAfterDays(1));
        // Gregorian lengths follow the leap-year rule: February 2024 has 29 days.
        assertEquals(29, new EnglishDate(2024, 2, 1).getMaximumDaysInMonth());
    }

    @Test
    public void firstAndLastYearsOfTheTable() {
        // The first table day is 1 Baisakh 2000, which is 14 April 1943, and it is checked in both
        // directions; the last day, 30 Chaitra 2090, must survive a round trip.
        assertEquals(new EnglishDate(1943, 4, 14), DateConverter.convert(new NepaliDate(2000, 1, 1)));
        assertEquals(new NepaliDate(2000, 1, 1), DateConverter.convert(new EnglishDate(1943, 4, 14)));
        NepaliDate last = new NepaliDate(2090, 12, 30);
        assertEquals(last, DateConverter.convert(DateConverter.convert(last)));
        assertEquals("2000", NepaliDate.getYears()[0]);
        assertEquals("2090", NepaliDate.getYears()[NepaliDate.getYears().length - 1]);
    }

    @Test
    public void datesOutsideTheTable() {
        // newNepaliDateAfterDays can step one day past either end without throwing; only
        // isValidDateRange reports the result as out of range.
        assertFalse(NepaliDate.isValidDateRange(new NepaliDate(2000, 1, 1).newNepaliDateAfterDays(-1)));
        assertFalse(NepaliDate.isValidDateRange(new NepaliDate(2090, 12, 30).newNepaliDateAfterDays(1)));
        assertTrue(NepaliDate.isValidDateRange(new NepaliDate(2090, 12, 30)));
        // The day before the table's first English date must throw IllegalArgumentException; an
        // AssertionError is not caught below, so a silent conversion fails the test.
        try {
            DateConverter.convert(new EnglishDate(1943, 4, 13));
            throw new AssertionError("converted a date before the table");
        } catch (IllegalArgumentException expected) {
            // outside the table
        }
    }

    @Test
    public void parsesAndWritesDates() {
        // parseDate reads a zero-padded date and parsableDate writes it back with the same
        // padding; toDevnagariLipiWithLeadingZero pads 5 to two Devanagari digits.
        NepaliDate date = NepaliDate.parseDate("2080-01-05");
        assertEquals("2080-01-05", date.parsableDate());
        assertEquals(new EnglishDate(2023, 4, 18), new EnglishDate("2023-04-18", "-"));
        assertEquals("२०८०", NepaliDate.toDevnagariLipi(2080));
        assertEquals("०५", NepaliDate.toDevnagariLipiWithLeadingZero(5));
    }
}
