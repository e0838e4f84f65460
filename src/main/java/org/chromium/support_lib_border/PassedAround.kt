package org.chromium.support_lib_border

// Types that the code only passes around.
class ErrorKind
class PageData
class Stream
class StreamsResult
class StreamsRepository
