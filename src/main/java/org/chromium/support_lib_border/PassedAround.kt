package org.chromium.support_lib_border

// Only passed around: error kind, page data, stream, result, streams repository.
class ErrorKind
class PageData
class Stream
class StreamsResult
class StreamsRepository
