package com.norvofen.kundali

import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliOutput
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The eight kootas from the two moons (longitudes in degrees, the boy's first), against the tables.
 */
class KundaliMatchingCalculationTest {

    private fun match(boyMoon: Double, girlMoon: Double) = KundaliMatchingCalculation(
        KundaliData(output = KundaliOutput(moonLongitude = boyMoon)),
        KundaliData(output = KundaliOutput(moonLongitude = girlMoon))
    )

    private fun points(boyMoon: Double, girlMoon: Double) = match(boyMoon, girlMoon).kundaliMatchingDetails.map { it.obtainedPts }

    @Test
    fun theSameNakshatraScoresAllButNadi() {
        // Both moons in Pushya (Karka).
        val matching = match(95.0, 95.0)

        assertEquals(
            listOf("Varna", "Vashya", "Tara", "Yoni", "Graha Maitri", "Gana", "Bhakoot", "Nadi"),
            matching.kundaliMatchingDetails.map { it.name }
        )
        assertEquals((1..8).map { it.toDouble() }, matching.kundaliMatchingDetails.map { it.maximumPts })
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 0.0), matching.kundaliMatchingDetails.map { it.obtainedPts })
        assertEquals(28.0, matching.totalObtainedPts, 0.0)
        assertEquals(28.0 / 36 * 100, matching.totalObtainedPct, 1e-9)
    }

    @Test
    fun anAshwiniBoyAndARohiniGirlScoreTwentyFourAndAHalf() {
        // Kshatriya over vaishya 1, both chatushpada 2, the 25th tara is vadha and the 4th kshema 1.5,
        // horse and serpent 3, Mars and Venus neutral both ways 3, deva boy and manushya girl 6,
        // Mesh 12th from Vrish 0, adi and antya 8.
        val matching = match(5.0, 45.0)
        assertEquals(listOf(1.0, 2.0, 1.5, 3.0, 3.0, 6.0, 0.0, 8.0), matching.kundaliMatchingDetails.map { it.obtainedPts })
        assertEquals(24.5, matching.totalObtainedPts, 0.0)
        assertEquals(24.5 / 36 * 100, matching.totalObtainedPct, 1e-9)

        // The other way round varna (vaishya boy) and gana (manushya boy, deva girl) lose a point each.
        assertEquals(listOf(0.0, 2.0, 1.5, 3.0, 3.0, 5.0, 0.0, 8.0), points(45.0, 5.0))
    }

    @Test
    fun enemiesAndSignDistances() {
        // Ashwini (horse, Mesh) and Hasta (buffalo, Kanya): sworn yoni enemies, signs 6/8 apart.
        val horseAndBuffalo = points(5.0, 165.0)
        assertEquals(0.0, horseAndBuffalo[3], 0.0)
        assertEquals(0.0, horseAndBuffalo[6], 0.0)
        // Magha (Simha, Sun) and Dhanishta (Kumbha, Saturn): lords enemies both ways, signs 7/7 apart.
        val sunAndSaturn = points(125.0, 305.0)
        assertEquals(0.0, sunAndSaturn[4], 0.0)
        assertEquals(7.0, sunAndSaturn[6], 0.0)
        // Mesh and Dhanu, 5/9 apart; Dhanu's first half is manava vashya, its second chatushpada.
        val meshAndDhanu = points(5.0, 245.0)
        assertEquals(1.0, meshAndDhanu[1], 0.0)
        assertEquals(0.0, meshAndDhanu[6], 0.0)
        assertEquals(2.0, points(5.0, 265.0)[1], 0.0)
    }
}
