package com.prinetra.university.component_user.bean

/**
 * @package com.prinetra.university.component_user.bean
 */
class ScoreRange(var max_score: String, var min_score: String)
