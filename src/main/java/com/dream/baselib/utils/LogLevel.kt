package com.dream.baselib.utils

/** Level of a FileLogger line. */
enum class LogLevel { DEBUG, INFO, ERROR }
