/*
 * Supplies the country list, the states of each country and a country-to-currency table, and
 * matches state input against the loaded states. Countries and states are parsed with Gson from
 * JSON assets whose names come from string resources, while currencies come from a fixed table in
 * code. Each property is filled by the companion loader on first access and then kept for the life
 * of the instance, so a new LocationData reads the assets again. When readAssetSafely returns null
 * or Gson yields null, an empty Countries or States is used instead.
 */
package app.account.settings2

import assets.AssetReader
import apiconfig.JsonConfigs
import app.account2.ResourceStrings
import app.res.places.AddressResourceIds
import com.ecwid.android.accountsettings.model.Countries
import com.ecwid.android.accountsettings.model.States

class LocationData {

	/**
	 * Parsed on first read; Kotlin's lazy delegate is synchronized by default, so concurrent first
	 * reads still run the loader only once.
	 */
	val countries: Countries by lazy {
		LocationLoader.loadCountries()
	}

	/**
	 * Looked up by country code in stateByCode; a country with no entry makes that method return
	 * its input unchanged.
	 */
	val states: States by lazy {
		LocationLoader.loadStates()
	}

	/**
	 * Built once per instance from loadCurrencies. Keys must match exactly, so currencyOf("us")
	 * misses and yields USD, while currencyOf("DE") gives EUR.
	 */
	val currencies: HashMap<String, Currency> by lazy {
		LocationLoader.loadCurrencies()
	}

	// Unknown country codes fall back to US dollars.
	fun currencyOf(countryCode: String) = currencies.getOrElse(countryCode) { Currency.USD }

	/** The code of the state of [countryCode] coded or named [state]; [state] itself when none is. */
	fun stateByCode(countryCode: String, state: String): String =
		states[countryCode]?.values?.firstOrNull { it.code.equals(state, true) || it.name.equals(state, true) }?.code ?: state

	/**
	 * Named companion, so the loaders can also be called as LocationLoader.loadCountries and so on
	 * without an instance; they keep no cache of their own, and each call builds a new result.
	 */
	companion object LocationLoader {

		fun loadCountries(): Countries {
			// The asset name is resolved from a string resource and then read from the locations
			// folder of the assets.
			val path = ResourceStrings.getStringRes(AddressResourceIds.countries_path)
			// run makes AssetReader the receiver, so readAssetSafely resolves against it; a null
			// result skips parsing and falls through to the empty default.
			return AssetReader.run {
				// Uses the null-serializing Gson configuration; an exception thrown by fromJson is
				// not caught here.
				readAssetSafely("locations/$path")?.let { json -> JsonConfigs.nullSerializingGson.fromJson(json, Countries::class.java) }
			} ?: Countries()
		}

		fun loadStates(): States {
			val path = ResourceStrings.getStringRes(AddressResourceIds.states_path)
			return AssetReader.run {
				// Same steps as loadCountries, with the states resource name and an empty States
				// as the fallback.
				readAssetSafely("locations/$path")?.let { json -> JsonConfigs.nullSerializingGson.fromJson(json, States::class.java) }
			} ?: States()
		}

		/**
		 * Returns a new mutable map on every call, so a change made to one instance's currencies
		 * does not reach another.
		 */
		fun loadCurrencies(): HashMap<String, Currency> {
			// Keys are upper-case two-letter country codes. hashMapOf inserts the pairs in order,
			// so a code listed twice, such as AR or BH, keeps its later value; both copies agree,
			// and a change to a repeated code has to be made in both places to avoid a mismatch.
			return hashMapOf(
				"HK" to Currency.HKD,
				"LV" to Currency.EUR,
				"LU" to Currency.EUR,
				"ZA" to Currency.ZAR,
				"LT" to Currency.EUR,
				"HN" to Currency.HNL,
				"LY" to Currency.LYD,
				"VN" to Currency.VND,
				"EC" to Currency.USD,
				"HR" to Currency.HRK,
				"RO" to Currency.RON,
				"DZ" to Currency.DZD,
				"HU" to Currency.HUF,
				"VE" to Currency.VEF,
				"ME" to Currency.EUR,
				"DO" to Currency.DOP,
				"MK" to Currency.MKD,
				"DE" to Currency.EUR,
				"ID" to Currency.IDR,
				"UY" to Currency.UYU,
				"DK" to Currency.DKK,
				"MA" to Currency.MAD,
				"IE" to Currency.EUR,
				"AT" to Currency.EUR,
				"AR" to Currency.ARS,
				"US" to Currency.USD,
				"MX" to Currency.MXN,
				"IL" to Currency.ILS,
				"MY" to Currency.MYR,
				"QA" to Currency.QAR,
				"IN" to Currency.INR,
				"AU" to Currency.AUD,
				"IQ" to Currency.IQD,
				"IS" to Currency.ISK,
				"YE" to Currency.YER,
				"IT" to Currency.EUR,
				"BA" to Currency.BAM,
				"MT" to Currency.EUR,
				"PT" to Currency.EUR,
				"UA" to Currency.UAH,
				"NI" to Currency.NIO,
				"ES" to Currency.EUR,
				"PR" to Currency.USD,
				"NL" to Currency.EUR,
				"AE" to Currency.AED,
				"EG" to Currency.EGP,
				"AL" to Currency.ALL,
				"EE" to Currency.EUR,
				"PY" to Currency.PYG,
				"TW" to Currency.TWD,
				"JP" to Currency.JPY,
				"BY" to Currency.BYN,
				"JO" to Currency.JOD,
				"NZ" to Currency.NZD,
				"BR" to Currency.BRL,
				"TH" to Currency.THB,
				"GB" to Currency.GBP,
				"TN" to Currency.TND,
				"CA" to Currency.CAD,
				"TR" to Currency.TRY,
				"NO" to Currency.NOK,
				"OM" to Currency.OMR,
				"FR" to Currency.EUR,
				"BG" to Currency.BGN,
				"SV" to Currency.SVC,
				"BH" to Currency.BHD,
				"BE" to Currency.EUR,
				"BO" to Currency.BOB,
				"FI" to Currency.EUR,
				"CZ" to Currency.CZK,
				"SD" to Currency.SDG,
				"CY" to Currency.EUR,
				"SE" to Currency.SEK,
				"KR" to Currency.KRW,
				"SG" to Currency.SGD,
				"SI" to Currency.EUR,
				"KW" to Currency.KWD,
				"SK" to Currency.EUR,
				"PL" to Currency.PLN,
				"RS" to Currency.RSD,
				"GT" to Currency.GTQ,
				"RU" to Currency.RUB,
				"CH" to Currency.CHF,
				"LB" to Currency.LBP,
				"GR" to Currency.EUR,
				"PH" to Currency.PHP,
				"CR" to Currency.CRC,
				"PE" to Currency.PEN,
				"CO" to Currency.COP,
				"CN" to Currency.CNY,
				"PA" to Currency.PAB,
				"SA" to Currency.SAR,
				"CL" to Currency.CLP,
				"AD" to Currency.EUR,
				"AO" to Currency.AOA,
				"AI" to Currency.XCD,
				"AG" to Currency.XCD,
				"AR" to Currency.ARS,
				"AM" to Currency.AMD,
				"AW" to Currency.AWG,
				"AZ" to Currency.AZN,
				"BS" to Currency.BSD,
				"BH" to Currency.BHD,
				"BD" to Currency.BDT,
				"BB" to Currency.BBD,
				"BZ" to Currency.BZD,
				"BJ" to Currency.XOF,
				"BM" to Currency.BMD,
				"BA" to Currency.BAM,
				"BW" to Currency.BWP,
				"IO" to Currency.USD,
				"VG" to Currency.USD,
				"BN" to Currency.BND,
				"BF" to Currency.XOF,
				"MM" to Currency.MMK,
				"BI" to Currency.BIF,
				"KH" to Currency.KHR,
				"CM" to Currency.XAF,
				"CV" to Currency.CVE,
				"KY" to Currency.KYD,
				"CF" to Currency.XAF,
				"TD" to Currency.XAF,
				"CL" to Currency.CLP,
				"CO" to Currency.COP,
				"KM" to Currency.KMF,
				"CD" to Currency.CDF,
				"CG" to Currency.XAF,
				"CR" to Currency.CRC,
				"CI" to Currency.XOF,
				"HR" to Currency.HRK,
				"DJ" to Currency.DJF,
				"DM" to Currency.XCD,
				"DO" to Currency.DOP,
				"TL" to Currency.USD,
				"GQ" to Currency.XAF,
				"ER" to Currency.ERN,
				"ET" to Currency.ETB,
				"FK" to Currency.FKP,
				"FO" to Currency.DKK,
				"FJ" to Currency.FJD,
				"PF" to Currency.XPF,
				"GA" to Currency.XAF,
				"GM" to Currency.GMD,
				"GE" to Currency.GEL,
				"GH" to Currency.GHS,
				"GI" to Currency.GIP,
				"GD" to Currency.XCD,
				"GT" to Currency.GTQ,
				"GG" to Currency.GBP,
				"GN" to Currency.GNF,
				"GW" to Currency.XOF,
				"GY" to Currency.GYD,
				"HT" to Currency.HTG,
				"HN" to Currency.HNL,
				"IS" to Currency.ISK,
				"ID" to Currency.IDR,
				"IQ" to Currency.IQD,
				"IM" to Currency.GBP,
				"JM" to Currency.JMD,
				"JE" to Currency.GBP,
				"JO" to Currency.JOD,
				"KZ" to Currency.KZT,
				"KE" to Currency.KES,
				"KI" to Currency.AUD,
				"KR" to Currency.KRW,
				"KW" to Currency.KWD,
				"KG" to Currency.KGS,
				"LA" to Currency.LAK,
				"LB" to Currency.LBP,
				"LS" to Currency.LSL,
				"LR" to Currency.LRD,
				"LY" to Currency.LYD,
				"LI" to Currency.CHF,
				"MO" to Currency.MOP,
				"MK" to Currency.MKD,
				"MG" to Currency.MGA,
				"MW" to Currency.MWK,
				"MY" to Currency.MYR,
				"MV" to Currency.MVR,
				"ML" to Currency.XOF,
				"MT" to Currency.EUR,
				"MH" to Currency.USD,
				"MR" to Currency.MRO,
				"MU" to Currency.MUR,
				"FM" to Currency.USD,
				"MD" to Currency.MDL,
				"MC" to Currency.EUR,
				"MN" to Currency.MNT,
				"ME" to Currency.EUR,
				"MS" to Currency.XCD,
				"MA" to Currency.MAD,
				"MZ" to Currency.MZN,
				"NA" to Currency.NAD,
				"NR" to Currency.AUD,
				"NP" to Currency.NPR,
				"NC" to Currency.XPF,
				"NU" to Currency.NZD,
				"PK" to Currency.PKR,
				"PW" to Currency.USD,
				"PA" to Currency.PAB,
				"PG" to Currency.PGK,
				"PY" to Currency.PYG,
				"PN" to Currency.NZD,
				"RW" to Currency.RWF,
				"SH" to Currency.SHP,
				"KN" to Currency.XCD,
				"VC" to Currency.XCD,
				"WS" to Currency.WST,
				"SN" to Currency.XOF,
				"SC" to Currency.SCR,
				"SL" to Currency.SLL,
				"SB" to Currency.SBD,
				"SO" to Currency.SOS,
				"GS" to Currency.GBP,
				"SR" to Currency.SRD,
				"SZ" to Currency.SZL,
				"TJ" to Currency.TJS,
				"TZ" to Currency.TZS,
				"TG" to Currency.XOF,
				"TO" to Currency.TOP,
				"TT" to Currency.TTD,
				"TM" to Currency.TMT,
				"TC" to Currency.USD,
				"TV" to Currency.AUD,
				"UG" to Currency.UGX,
				"UY" to Currency.UYU,
				"UZ" to Currency.UZS,
				"VU" to Currency.VUV,
				"VA" to Currency.EUR,
				"WF" to Currency.XPF,
				"ZM" to Currency.ZMW,
				"ZW" to Currency.USD
			)
		}

	}
}
