package com.dream.baselib.utils

/** Writes log lines to a file; DispatchLambda kind 0 opens its append stream. */
class LogFileWriter
