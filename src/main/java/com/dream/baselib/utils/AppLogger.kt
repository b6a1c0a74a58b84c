package com.dream.baselib.utils

/** AdController's name for the file logger. */
typealias AppLogger = FileLogger
