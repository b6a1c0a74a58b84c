package com.meltatra.jppfzs.activity

/** The focus screen's modes: normal (60 min), study (60-360 min), exam (60-150 min). */
enum class FocusMode { NORMAL, STUDY, EXAM }

/** Where a focus session is. */
enum class FocusState { IDLE, FOCUSING, PAUSED, COMPLETED }
