package app.catchup

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdultFilterTest {
    @Test fun adultGroupsOrNamesAreGatedOnlyOnWholeWords() {
        assertTrue(AdultFilter.isAdultEither("BE| XXX", "Canal"))
        assertTrue(AdultFilter.isAdultEither("Films", "Nuit 18+"))
        assertFalse(AdultFilter.isAdultEither("XXXclub", "xxxx"))
        assertFalse(AdultFilter.isAdultEither(null, "  "))
    }
}
