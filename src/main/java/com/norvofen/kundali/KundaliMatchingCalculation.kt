package com.norvofen.kundali

import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingDetail
import com.norvofen.kundali.models.KundaliOutput

/**
 * The guna matching of a boy's (baar) and a girl's (badhu) kundali, from their charts' outputs.
 * The eight kootas (ashtakoota) score from the two moons' nakshatras and rashis, 36 points in all.
 */
class KundaliMatchingCalculation(baar: KundaliData, badhu: KundaliData) {
    private val boy: KundaliOutput = baar.output!!
    private val girl: KundaliOutput = badhu.output!!

    val kundaliMatchingDetails: List<KundaliMatchingDetail> = listOf(
        KundaliMatchingDetail("Varna", if (varna(boy) >= varna(girl)) 1.0 else 0.0, 1.0),
        KundaliMatchingDetail("Vashya", VASHYA_POINTS[vashya(boy) * 5 + vashya(girl)].digitToInt() / 2.0, 2.0),
        KundaliMatchingDetail("Tara", 1.5 * (tara(girl.nakshatra, boy.nakshatra) + tara(boy.nakshatra, girl.nakshatra)), 3.0),
        KundaliMatchingDetail("Yoni", YONI_POINTS[yoni(boy)][yoni(girl)].digitToInt().toDouble(), 4.0),
        KundaliMatchingDetail("Graha Maitri", MAITRI_POINTS[friendship(boy, girl)][friendship(girl, boy)], 5.0),
        KundaliMatchingDetail("Gana", GANA_POINTS[gana(boy) * 3 + gana(girl)].digitToInt().toDouble(), 6.0),
        KundaliMatchingDetail("Bhakoot", if ((boy.rashi - girl.rashi + 12) % 12 in BAD_BHAKOOT) 0.0 else 7.0, 7.0),
        KundaliMatchingDetail("Nadi", if (nadi(boy) == nadi(girl)) 0.0 else 8.0, 8.0)
    )
    val totalObtainedPts: Double = kundaliMatchingDetails.sumOf { it.obtainedPts }
    val totalObtainedPct: Double = totalObtainedPts / 36 * 100

    companion object {
        /** Rashi 0 (Mesh) to 11 (Meen) by fours: Kshatriya 3, Vaishya 2, Shudra 1, Brahmin 4. */
        private fun varna(o: KundaliOutput) = "3214"[o.rashi % 4]

        /**
         * Vashya group per half rashi (Dhanu and Makar change at 15 degrees): 0 chatushpada,
         * 1 manava, 2 jalachara, 3 vanachara, 4 keeta; points per group pair in halves.
         */
        private fun vashya(o: KundaliOutput) = "000011223311114410021122"[(o.moonLongitude / 15).toInt()].digitToInt()
        private const val VASHYA_POINTS = "42212" + "24102" + "21422" + "10240" + "22204"

        /** 1 when the count from one nakshatra to the other (both counted) is no Vipat, Pratyari or Vadha tara. */
        private fun tara(from: Int, to: Int) = if (((to - from + 27) % 27 + 1) % 9 in intArrayOf(3, 5, 7)) 0 else 1

        /**
         * Yoni animal per nakshatra (a horse, b elephant, c sheep, d serpent, e dog, f cat, g rat,
         * h cow, i buffalo, j tiger, k deer, l monkey, m mongoose, n lion) and the points of each
         * pair: 4 the same, 0 the sworn enemies (horse-buffalo, elephant-lion, sheep-monkey,
         * serpent-mongoose, dog-deer, cat-rat, cow-tiger).
         */
        internal fun yoni(o: KundaliOutput) = "abcddefcfgghijijkkelmlnanhb"[o.nakshatra] - 'a'
        private val YONI_POINTS = arrayOf(
            "42232221013321", "24332222312320", "23421213312031", "33242111122202", "22124212210211",
            "22212402213321", "22111042222212", "12312224303221", "03312223412221", "11121120141121",
            "32220323214221", "33022322212432", "22301212222342", "10121121111224"
        )

        /**
         * How the lord of one moon sign takes the other's lord: 2 friend, 1 neutral, 0 enemy. Lords
         * per rashi, 0 Sun, 1 Moon, 2 Mars, 3 Mercury, 4 Jupiter, 5 Venus, 6 Saturn.
         */
        private fun friendship(o: KundaliOutput, other: KundaliOutput) =
            FRIENDS[lord(o)][lord(other)].digitToInt()
        private fun lord(o: KundaliOutput) = "253103524664"[o.rashi].digitToInt()
        private val FRIENDS = arrayOf("2221200", "2212111", "2220211", "2012121", "2220201", "0012122", "0002122")
        private val MAITRI_POINTS = arrayOf(doubleArrayOf(0.0, 0.5, 1.0), doubleArrayOf(0.5, 3.0, 4.0), doubleArrayOf(1.0, 4.0, 5.0))

        /** Gana per nakshatra, 0 deva, 1 manushya, 2 rakshasa; points by the boy's gana, then the girl's. */
        internal fun gana(o: KundaliOutput) = "012101002211020202211022110"[o.nakshatra].digitToInt()
        private const val GANA_POINTS = "661" + "560" + "106"

        /** The boy's rashi counted from the girl's: 2/12, 5/9 and 6/8 apart. */
        private val BAD_BHAKOOT = intArrayOf(1, 11, 4, 8, 5, 7)

        /** Nadi per nakshatra, adi, madhya, antya and back in sixes. */
        internal fun nadi(o: KundaliOutput) = "012210"[o.nakshatra % 6].digitToInt()
    }
}
