package enfc.metro.miss.fragment.miss_unusedfragment;
