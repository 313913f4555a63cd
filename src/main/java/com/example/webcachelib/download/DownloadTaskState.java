package com.example.webcachelib.download;

public enum DownloadTaskState
{
    DOWNLOADING,
    DONE,
    FAILED
}
