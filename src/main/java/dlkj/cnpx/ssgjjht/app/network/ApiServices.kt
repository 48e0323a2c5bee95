/*
 * Top-level functions that return apiService and apiWeatherService to callers that use
 * get-prefixed names.
 */
package dlkj.cnpx.ssgjjht.app.network

// The callers' names for the two service values (in their own file: the values' getters have these JVM names)
fun getApiService(): EarnApiService = apiService

fun getApiWeatherService(): EarnApiService = apiWeatherService
