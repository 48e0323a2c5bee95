/*
 * Mutable data holder for player configuration, with two per-import count limits and several
 * switches stored as Int rather than Boolean.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class PlayerConfigVOList(
    var everyTimeCanImportVideoCount: Int,
    var everyTimeCanImportPhotoCount: Int,
    var isIntimatePhotoLibraryContentShow: Int,
    var isIntimatePhotoLibraryEntrance: Int,
    var isIntimateVideoLibraryEntrance: Int,
    var isIntimateWallpaperLibraryEntrance: Int,
    var isIntimateWallpaperLibraryContentShow: Int,
    var isNewPersonFlow: Int,
    var isShowIconUninstall: Int,
)
