/*
 * Decides which banner or interstitial ad value applies to a URL, and whether pull-to-refresh is
 * on, by matching the URL path against glob-like patterns configured per host. Each public method
 * parses the URL and normalizes its path to end in a slash. It then finds the config for the host
 * and walks that config's patterns in order, turning "**" and "*" into regexes. The first pattern
 * that matches decides the result, and a "NOT " prefix turns a match into a veto. The config list
 * is read from MiniAppBridgeHelper when the handler is created.
 */
package com.norvofen.miniapp

import android.net.Uri
import com.norvofen.logging.Logger
import com.norvofen.miniAppBridge.MiniAppBridgeHelper

class DomainConfigHandler {
    private var domainConfigs: List<DomainConfig> = MiniAppBridgeHelper.domainConfigs

    private fun getDomainConfig(uri: Uri):DomainConfig?{
        val host = uri.host ?: return null

        var domainConfig: DomainConfig? = null
        for(config in domainConfigs){
            if(config.name == host){
                domainConfig = config
                break
            }
        }
        return domainConfig
    }

    fun getBannerAd(url: String?):String?{
        return try{
            val uri = Uri.parse(url)
            // Appending the slash lets "/calendar" and "/calendar/" be matched the same way, and a
            // null path becomes an empty string.
            val urlPath = uri.path?.run { if(endsWith("/")) this else "$this/" } ?: ""
            Logger.d("urlPath: $urlPath")

            // A host with no config gives "default", not null. Null is kept for a NOT veto or an
            // error.
            val domainConfig = getDomainConfig(uri) ?: return "default"
            // Patterns are first reduced to those allowed for the user's country. Then they are
            // tried in list order, so an earlier pattern wins over a later one.
            domainConfig.bannerAdPaths?.filterByCountry()?.forEach{ bannerPathModel ->

                var path = bannerPathModel.path
                val isNot = path.startsWith("NOT ")

                if(isNot){
                    path = path.removePrefix("NOT ")
                }

                // "**" matches across path segments, "*" within a single segment
                path = path.replace(Regex("/\\*\\*"),"/.*")
                path = path.replace(Regex("(?<!\\.)\\*"),"[^/]*")
                // The optional slash lets a pattern written without a trailing slash, such as
                // "/calendar", match the normalized path "/calendar/".
                path += "/?"

                // Other regex characters in the pattern keep their regex meaning. A malformed
                // pattern throws here and the catch below turns that into null.
                val regex = Regex(path)
                Logger.d(regex.toString())
                // A matching NOT pattern stops the search with null. A NOT pattern that does not
                // match also fails the check below and is skipped.
                if(isNot && regex.matches(urlPath)){
                    return null
                }
                if(regex.matches(urlPath)){
                    return bannerPathModel.bannerAd
                }
            }
            "default"
        }catch (e:Throwable){
            null
        }
    }

    /**
     * Works the same way as getBannerAd, but uses interstitialAdPaths and returns the matched
     * entry's interstitialAd.
     */
    fun getInterstiticalAd(url: String?):String?{
        return try{
            val uri = Uri.parse(url)
            val urlPath = uri.path?.run { if(endsWith("/")) this else "$this/" } ?: ""
            Logger.d("urlPath: $urlPath")

            val domainConfig = getDomainConfig(uri) ?: return "default"
            domainConfig.interstitialAdPaths?.filterByCountry()?.forEach{ interstitialPathModel ->

                var path = interstitialPathModel.path
                val isNot = path.startsWith("NOT ")

                if(isNot){
                    path = path.removePrefix("NOT ")
                }

                path = path.replace(Regex("/\\*\\*"),"/.*")
                path = path.replace(Regex("(?<!\\.)\\*"),"[^/]*")
                path += "/?"

                val regex = Regex(path)
                Logger.d(regex.toString())
                if(isNot && regex.matches(urlPath)){
                    return null
                }
                if(regex.matches(urlPath)){
                    return interstitialPathModel.interstitialAd
                }
            }
            "default"
        }catch (e:Throwable){
            null
        }
    }

    /**
     * No country filter is applied here. With no try/catch, a parse or pattern error reaches the
     * caller. The result is true unless a NOT pattern matches first.
     */
    fun shouldEnablePullToRefresh(url: String?): Boolean {
        val uri = Uri.parse(url)
        val urlPath = uri.path?.run { if(endsWith("/")) this else "$this/" } ?: ""

        val domainConfig = getDomainConfig(uri) ?: return true
        domainConfig.pullToRefreshPath?.forEach{ pullToRefreshPath ->

            var path = pullToRefreshPath
            val isNot = path.startsWith("NOT ")

            if(isNot){
                path = path.removePrefix("NOT ")
            }

            path = path.replace(Regex("/\\*\\*"),"/.*")
            path = path.replace(Regex("(?<!\\.)\\*"),"[^/]*")
            path += "/?"

            val regex = Regex(path)
            if(isNot && regex.matches(urlPath)){
                return false
            }
            if(regex.matches(urlPath)){
                return true
            }
        }
        return true
    }


    /**
     * Logs the banner and pull-to-refresh results for a fixed set of URLs that vary in host,
     * query, trailing slash and nesting depth.
     */
    fun test(){
        val urls = listOf(
            "https://recharge.example",
            "https://app.example?immersiveMode=full",
            "https://app.example/calendar?immersiveMode=full&immersive=true",
            "https://app.example/calendar/",
            "https://app.example/calendar/date",
            "https://app.example/calendar/date/",
            "https://app.example/calendar/date/ss",
            "https://app.example/calendars",
            "https://app.example/date",
            "https://app.example/date/dd",
            "https://app.example/dates",
            "https://app.example/events/ddd/tt/",
            "https://app.example/events/tt",
            "https://mart.example",
            "https://mart.example/pay/dd",
            "https://mart.example/checkout/",
            "https://mart.example/category",
            "https://mart.example/events/dd/tt",)

        for(url in urls){
            Logger.d("url: $url, bannerAd: ${getBannerAd(url)}")
            Logger.d("url: $url, shouldEnablePullToRefresh: ${shouldEnablePullToRefresh(url)}")

        }
    }
}
