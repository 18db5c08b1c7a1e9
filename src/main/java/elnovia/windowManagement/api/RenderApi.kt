package elnovia.windowManagement.api

/**
 * A rendering API for Window Manager's [WindowManager.Window].
 */
@JvmInline
value class RenderApi(val identifier: String)
