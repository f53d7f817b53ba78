package com.evrelin.antpool.feature.about.bean

/**
 * What AboutViewModel publishes to the about screen; its getData loads nothing yet, so it holds no
 * fields.
 */
class AboutVO
