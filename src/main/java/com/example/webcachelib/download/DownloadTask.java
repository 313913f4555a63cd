package com.example.webcachelib.download;

/**
 * One file to download: its url, and the folder and name it is stored under.
 */
public class DownloadTask
{
    public static class TaskInfo
    {
        private final String url;
        private final String directory;
        private final String fileName;

        public TaskInfo(String url, String directory, String fileName)
        {
            this.url = url;
            this.directory = directory;
            this.fileName = fileName;
        }

        public String getUrl()
        {
            return url;
        }

        public String getDirectory()
        {
            return directory;
        }

        public String getFileName()
        {
            return fileName;
        }
    }

    private final TaskInfo info;

    public DownloadTask(TaskInfo info)
    {
        this.info = info;
    }

    public TaskInfo getInfo()
    {
        return info;
    }
}
